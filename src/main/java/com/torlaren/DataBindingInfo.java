package com.torlaren;

/**
 * Databinding Info
 */
public class DataBindingInfo {
}
