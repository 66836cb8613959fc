#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aar/<file name>/ (classes.jar, res/, AndroidManifest.xml)
# and writes its resources in the form Debian's aapt 1 reads: <id name=".."/> as <item type="id" ../>,
# @id/ references as @+id/, no format on redeclared android: attributes, and android:lStar (API 31, which that
# framework lacks) as the plain attribute android_lStar, so the libraries' R keeps its field and finds no value.
set -euo pipefail
target=$1
rm -rf "$target/aar.new"
for f in "$target"/aar-files/*.aar; do
  d="$target/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:([^"]+)"|<attr name="android:\1"|g' \
    -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
done
