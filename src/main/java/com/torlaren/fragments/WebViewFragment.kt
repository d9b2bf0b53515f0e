/*
 * Inflates buy_frag through data binding. Once the view exists, it loads the buy page URL, built
 * from ApiEndpoints, into the layout's WebView.
 */
package com.torlaren.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torlaren.R
import com.torlaren.databinding.BuyFragBinding
import com.torlaren.network.api.ApiEndpoints

/**
 * The buy tab: shows the server's buy page.
 */
class WebViewFragment : Fragment() {
    private var binding: BuyFragBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.buy_frag, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is BASE_URL with BUY appended directly, so any slash between them must come from
        // one of the two constants.
        binding?.webView?.loadUrl(ApiEndpoints.BASE_URL + ApiEndpoints.BUY)
    }
}
