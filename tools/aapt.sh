#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#  - unzips every AAR that maven-dependency-plugin copied to target/aars/<scope>/
#  - puts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes)
#  - runs Debian's aapt (v1) over src/main/res + every AAR's res/ against framework-res.apk (API 29)
#    -> target/generated-sources/aapt/**/R.java (com.torlaren + each library package that needs one)
#    -> target/aapt/resources.ap_ and target/aapt/R.txt (read by Robolectric's binary resource mode)
# usage: aapt.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SKIP_R=" androidx.cardview "    # packages whose R.java is committed under src/main/java
PRIORITY="material"             # AARs whose res/ override the other AARs' (aapt: first -S wins)
EXP=$OUT/aars/exploded
GEN=$OUT/generated-sources/aapt
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$EXP" "$GEN" "$OUT/aapt"
mkdir -p "$EXP" "$GEN" "$OUT/aapt" "$OUT/classes" "$OUT/test-classes"

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }

first=(); rest=(); pkgs=()
for scope in compile provided runtime system test; do
  for aar in "$OUT/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$EXP/$name
    unz "$aar" "$d"
    dest=$OUT/classes
    [ "$scope" = test ] && dest=$OUT/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unz "$j" "$dest"
    done
    [ "$scope" = test ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    hasres=no
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      hasres=yes
      case " $PRIORITY " in *" ${name%-*} "*) first+=(-S "$d/res");; *) rest+=(-S "$d/res");; esac
    fi
    # a library needs a generated R if it has resources or its bytecode refers to <pkg>/R$...
    if [ -n "$pkg" ] && [[ "$SKIP_R" != *" $pkg "* ]]; then
      if [ $hasres = yes ] || { [ -e "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -qaF "${pkg//.//}/R\$"; }; then
        pkgs+=("$pkg")
      fi
    fi
  done
done
chmod -R u+rwX "$EXP" "$OUT/classes" "$OUT/test-classes"   # some AARs store entries with mode 000
extra=$(IFS=:; echo "${pkgs[*]}")
# AAPT2-era syntax that aapt v1 rejects, rewritten in the exploded copies:
#   <id name="x"/>                      -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> in a declare-styleable -> <attr name="android:alpha"/>
find "$EXP" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
#   forward references "@id/x" (x declared later with @+id) -> "@+id/x"
find "$EXP" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# src/main/res/values/public.xml pins the committed androidx.cardview ids and one entry of every
# other resource type (aapt v1 stops with "First type is not attr!" if type 0x01 is not attr)
"$AAPT" package -f -m -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  --auto-add-overlay --no-version-vectors \
  -S "$BASE/src/main/res" "${first[@]}" "${rest[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT/aapt" -F "$OUT/aapt/resources.ap_" 2>"$OUT/aapt/log" || {
  cat "$OUT/aapt/log" >&2
  grep -q "First type is not attr" "$OUT/aapt/log" &&
    echo "aapt.sh: a resource type has no pin: add one entry of it to src/main/res/values/public.xml" >&2
  exit 1; }
echo "aapt: R.java for com.torlaren + ${#pkgs[@]} library packages; $(grep -c . "$OUT/aapt/R.txt") symbols" >&2
