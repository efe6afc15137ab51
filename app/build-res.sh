#!/bin/bash
# Phase generate-sources: AAR res/ + src/main/res -> aapt 1 -> target/resources.ap_, target/R.txt, the R classes
# (gen-r.py) and Robolectric's test_config.properties. Argument: the local Maven repository (for android-all).
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD/target
ROOT=$(cd .. && pwd)
M2=${1:-$HOME/.m2/repository}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar-res" "$B/generated-sources/r"; mkdir -p "$B/aar-res" "$B/generated-sources/r"
RES_ARGS=()
for d in "$ROOT"/android-deps/target/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$B/aar-res/$n"
    RES_ARGS+=(-S "$B/aar-res/$n")
  fi
done
# Framework resources newer than API 29 (android:lStar, @android:color/system_*, ...): a small "android" package
# (aapt -x: package id 0x01) declaring them at their real ids, read from android-all 35's android.R$*; a second -I.
ALL=$(find "$M2/org/robolectric/android-all/15-robolectric-14663667-2" -name '*.jar' | head -1)
X=$B/android-extra
if [ ! -f "$X/android-extra.apk" ]; then
  rm -rf "$X"; mkdir -p "$X/res/values"
  for t in attr color dimen string integer bool id style; do
    javap -constants -cp "$ALL" "android.R\$$t" | sed -nE "s/.* int ([A-Za-z0-9_]+) = (-?[0-9]+);/$t \\1 \\2/p"
  done > "$X/r35.txt"
  aapt dump resources "$FW" | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:([a-z]+)\/([^:]+):.*/\1 \2/p' | sort -u > "$X/r29.txt"
  python3 "$PWD/android-extra.py" "$X"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/android-extra.apk"
fi
python3 "$PWD/fix-aar-res.py" "$B/aar-res" "$FW" "$X/known-extra.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
  -I "$FW" -I "$X/android-extra.apk" -J "$B/generated-sources/r" \
  --output-text-symbols "$B" -F "$B/resources.ap_" 2>"$B/aapt.log" || { grep -v 'ResourceType W' "$B/aapt.log"; exit 1; }
# aapt.log holds many harmless "ResourceType W ... entry index beyond type entryCount" lines: the two "android" packages
grep -v 'ResourceType W\|Package not found for resource' "$B/aapt.log" >&2 || true
python3 "$PWD/gen-r.py" "$B" "$ROOT/android-deps/target/aars"
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.lorrorel.user
PROPS
