#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: classes into target/classes, then aapt makes
# R for the app and each library and the resource table for Robolectric.
set -e
cd "$(dirname "$0")"
t=target res=() pkgs=()
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes; done
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
    fi
done
mkdir -p $t/r
aapt package -f -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -m -J $t/r -F $t/app.ap_
