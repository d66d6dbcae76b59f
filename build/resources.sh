#!/usr/bin/env bash
# Puts the classes of each AAR on the class path (Maven leaves AARs off it) and compiles the app's
# resources with those of the libraries through Debian's aapt: R for the app and each library package,
# and the resource APK that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
target=$1 framework=$2 android_all=$3
top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/aar/x" "$target/generated-sources/r"
resdirs=() packages=()
attrs=$target/aar/framework-attrs.txt dropped=$target/aar/dropped-attrs.txt
if [ ! -e "$attrs" ]; then
  aapt dump resources "$framework" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > "$attrs"
  : > "$dropped"
fi
for kind in main test; do
  out=$target/classes; [ $kind = test ] && out=$target/test-classes
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$target/aar/x/$(basename "$aar" .aar)
    if [ ! -e "$dir/.done-$kind" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
      done
      [ -d "$dir/res" ] && python3 "$top/build/oldres.py" "$dir/res" "$attrs" "$dropped"
      touch "$dir/.done-$kind"
    fi
    if [ $kind = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resdirs+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${resdirs[@]}" "${assets[@]}" -I "$framework" \
  -m -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
python3 "$top/build/oldres.py" --fix-r "$target/generated-sources/r" "$dropped" "$android_all"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zentarel.mycontacts.contactapp.phonecalls.dialer
PROPS
