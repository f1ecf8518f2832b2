#!/usr/bin/env bash
# Links the app's resources (and its assets) with each AAR's resources through Debian's aapt:
# writes R.java for the app's R packages and for each AAR's own package, the resource APK,
# and com/android/tools/test_config.properties that Robolectric reads.
set -eu
aars=$1 target=$2 framework=$3
root=$(pwd)
res_args=() packages=(app com.zalvara.feature.sollevik com.zalvara.reverihealth.feature.player app.bookmark content2)
for aar in "$aars"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt reads the older resource syntax: <id name=".."/> becomes <item type="id" name=".."/>;
    # its framework is Android 10's, so folders for API 30 and later and the later android:lStar are left out.
    res="$target/aar-res/$(basename "$aar")"
    rm -rf "$res"; mkdir -p "$res"; cp -r "$aar/res/." "$res"
    find "$res" -maxdepth 1 -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    find "$res" -path '*/values*/*.xml' -exec sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' {} +
    find "$res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$res")
  fi
  if [ -s "$aar/R.txt" ]; then packages+=("$package"); fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.zalvara.reverihealth
PROPS
