#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the aar dependencies into the build, runs aapt over the app's and every aar's
# resources (R classes for the app and each library), and points Robolectric at the compiled resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=()
packages=()
unz() { unzip -qo "$@" 2>/dev/null || [ $? = 11 ]; } # 11: the archive holds nothing but what is left out
unpack() { # aar, classes folder
  local aar=$1 out=$2 dir="$T/aar-x/$(basename "$1" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unz "$dir/classes.jar" -d "$out" -x 'META-INF/*'; fi
  for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unz "$jar" -d "$out" -x 'META-INF/*'; fi; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
for aar in "$T"/test-aars/*.aar; do if [ -f "$aar" ]; then unpack "$aar" "$T/test-classes"; fi; done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brilezo.search
PROPS
