#!/usr/bin/env bash
# Compiles the app's resources together with those of the unpacked AARs into one resource APK
# (for Robolectric) and writes an R class for the app and for every library package.
# The AARs' classes go into CLASSES_DIR, which every compile and test class path holds.
# Usage: aapt-r.sh AAR_DIR R_DIR OUT_DIR CLASSES_DIR
set -euo pipefail
mkdir -p "$2" "$4"
aar_dir=$(realpath "$1"); r_dir=$(realpath "$2"); out=$(realpath "$3"); classes=$(realpath "$4")
base=$(cd "$(dirname "$0")/.." && pwd)
fixed=$out/aar-res
rm -rf "$fixed" "$r_dir"; mkdir -p "$fixed" "$r_dir"
res_args=(); packages=(app.ui app.hotspot.ui app.adapter app.ads)
for zip in "$aar_dir"/*.aar; do
  [ -e "$zip" ] && rm -rf "${zip%.aar}" && mkdir -p "${zip%.aar}" && (cd "${zip%.aar}" && jar xf "$zip")
done
for lib in "$aar_dir"/*/; do
  name=$(basename "$lib")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -f "$lib/classes.jar" ] && (mkdir -p "$classes" && cd "$classes" && jar xf "$lib/classes.jar" && rm -rf META-INF/MANIFEST.MF)
  [ -d "$lib/res" ] || continue
  cp -r "$lib/res" "$fixed/$name"
  # aapt 1 reads older resource syntax: rewrite what the AARs' newer tools wrote.
  find "$fixed/$name" -path '*/values*/*.xml' -exec perl -pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
     s#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
  find "$fixed/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$fixed/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$r_dir" -F "$out/resources.ap_"
