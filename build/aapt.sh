#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aar-files (their classes into $1/classes, the test ones into
# $1/test-classes), then links src/main/res with every AAR's res in one aapt (v1) call: writes the R classes of
# the app, the ads library and the AARs' packages into $2, and the resource package Robolectric reads into $3.
set -euo pipefail
target=$1 gen=$2 apk=$3
mkdir -p "$gen" "$target/classes" "$target/test-classes" "$target/aars"
args=() pkgs=com.example.adslibrary
for aar in "$target"/aar-files/*.aar "$target"/test-aar-files/*.aar; do
    dir=$target/aars/$(basename "$aar" .aar)
    classes=$target/classes
    [[ $aar == */test-aar-files/* ]] && classes=$target/test-classes
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        # aapt v1 rejects <id name="x"/> in values.xml: rewrite to <item type="id" name="x"/>.
        [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$apk"
