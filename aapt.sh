#!/usr/bin/env bash
# Unpacks the support libraries' aars (classes into target/classes, test aars into target/test-classes)
# and makes R and the resource apk target/cookingapp.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
res=()
packages=()
for aar in aar/*.aar aar-test/*.aar; do
    [ -e "$aar" ] || continue
    dir=unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir" classes test-classes
    unzip -qo "$aar" -d "$dir"
    classes=classes
    case "$aar" in aar-test/*) classes=test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
    [ "$classes" = classes ] || continue
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets \
    --extra-packages "$extra" -J generated-sources/r -F cookingapp.ap_
