#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt (run by Maven in generate-sources):
# unpacks each AAR, puts its classes into the build's classes, copies its res where aapt1 can read it,
# and writes R for the app and for every library package, plus resources.ap_ for Robolectric.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")" && pwd)
aars=$out/aar libres=$out/libres gen=$out/generated-sources/r
mkdir -p "$out/classes" "$gen" "$libres"
pkgs=(com.bytedance.sdk.nov.novsdk_core) res=()
unzip -qo "$out/test-aar/monitor.aar" classes.jar -d "$out/test-aar"
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar) d=$aars/$(basename "$a" .aar)/
  [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    rm -rf "$libres/$n" && cp -r "$d/res" "$libres/$n"
    # aapt1 reads neither <id name=""/> in values nor the android:lStar attribute (newer than API 29).
    find "$libres/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' {} +
    res+=(-S "$libres/$n")
  fi
done
# Library layouts may use @id/x before any file declares @+id/x.
mkdir -p "$libres/_ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$libres"/*/layout* 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$libres/_ids/values/ids.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.drarorel$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -S "$base/stubs/nov/res" "${res[@]}" -S "$libres/_ids" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
