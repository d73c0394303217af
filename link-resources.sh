#!/usr/bin/env bash
# Packages src/main/res into target/resources.ap_, linked against the android-all jar given as $1,
# each resource at the id that R.java gives it.
set -e
out=target/res
mkdir -p $out/public/values
awk 'BEGIN { print "<resources>" }
  / class / { type = $5 }
  / int / { sub(/;/, "", $6); if (type == "style") gsub(/_/, ".", $4)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/CyneNo/android/R.java > $out/public/values/public.xml
aapt2 compile --dir src/main/res -o $out/res.zip
aapt2 compile --dir $out/public -o $out/public.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml -o target/resources.ap_ $out/res.zip $out/public.zip
