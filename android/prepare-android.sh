#!/usr/bin/env bash
# 1) unpack the AARs that maven-dependency-plugin copied to target/aar/{old,main,test}-files,
#    put their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes (the
#    old-files ones: classes only, no resources);
# 2) merge app + AAR resources with Debian's aapt (v1), emit R.java for the app and
#    every library package, a resource apk (.ap_) and Robolectric's test_config.properties.
# usage: prepare-android.sh <basedir> <builddir> <app-package> [framework-res.apk]
# R packages that the code names beside the libraries' own: android/extra-packages.txt
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
FW=${4:-/usr/share/android-framework-res/framework-res.apk}
AAR_DIR=$OUT/aar/main          # one folder per AAR
GEN=$OUT/generated-sources/aapt-all
R_APP=$OUT/generated-sources/r-app     # compiled by kotlinc (reads) + javac
R_LIB=$OUT/generated-sources/r-libs    # compiled by javac only
APK=$OUT/resources.ap_
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

# --- 1. AAR classes ---------------------------------------------------------
unpack() {  # <aar-files dir> <unpack dir> <classes dest>
  local src=$1 dst=$2 classes=$3 f n
  rm -rf "$dst"; mkdir -p "$dst" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -qq -o "$f" -d "$dst/$n"
    for j in "$dst/$n/classes.jar" "$dst/$n"/libs/*.jar; do
      [ -f "$j" ] || continue
      # keep META-INF/*.kotlin_module (Kotlin top-level functions need them)
      unzip -qq -o "$j" -d "$classes"
    done
    # AARs carry aapt2-era values XML; rewrite the two constructs aapt v1 rejects:
    #  <id name="x"/>                          -> <item name="x" type="id"/>
    #  <attr format=".." name="android:foo"/>  -> <attr name="android:foo"/> (aapt1: "already defined")
    #  <dimen name="x">30%</dimen>             -> <item name="x" type="dimen">30%</item>
    #  <macro name="m">value</macro> (aapt2 only) -> removed, each @macro/m replaced by its value
    if [ -d "$dst/$n/res" ] && grep -rqs '<macro ' "$dst/$n/res"; then
      find "$dst/$n/res" -name '*.xml' -print0 | V="$dst/$n/res/values/values.xml" xargs -0 perl -0777 -i -pe '
        BEGIN { open F, "<", $ENV{V}; local $/; $s = <F>;
                $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
        s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/(\w+)/$m{$1}/g'
    fi
    #  @id/x before its @+id/x (aapt2 resolves ids across files)  -> @+id/x
    #  folders for API 31+ (framework names newer than Debian's framework-res) -> removed; the
    #  unversioned resources beside them stand in
    if [ -d "$dst/$n/res" ]; then
      find "$dst/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$dst/$n/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      find "$dst/$n/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr[^>]*name="android:/ s/ format="[^"]*"//' \
        -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    fi
  done
  rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
}
# the older generation's AARs (android.support / android.arch / android.databinding): classes only,
# their res never reach aapt (v1 refuses appcompat-v7's attrs beside AndroidX's). First, so that a
# class both hold under the same name (android.support.v4.os.ResultReceiver, ...) is AndroidX's.
unpack "$OUT/aar/old-files" "$OUT/aar/old" "$OUT/classes"
unpack "$OUT/aar/main-files" "$OUT/aar/main" "$OUT/classes"
unpack "$OUT/aar/test-files" "$OUT/aar/test" "$OUT/test-classes"

# --- 2. resources -----------------------------------------------------------
rm -rf "$GEN" "$R_APP" "$R_LIB"; mkdir -p "$GEN" "$R_APP" "$R_LIB"
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # a library needs its own R class if it has resources visible to it (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
pkgs+=($(grep -v '^#' "$BASE/android/extra-packages.txt"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# Debian's framework-res.apk is API 29: AndroidX core >= 1.7 needs android:lStar (API 31).
# Build a tiny package-id-0x01 "android" apk (-x) holding just the missing attrs, with
# their real ids, and pass it as a second -I.
STUB=$OUT/android-framework-stub.apk
aapt package -f -x -M "$BASE/android/framework-stub/AndroidManifest.xml" \
  -S "$BASE/android/framework-stub/res" -F "$STUB"

# first -S (the app) wins; AAR dirs are overlays (--auto-add-overlay adds their new resources)
if ! aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" -I "$STUB" "${args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$APK" > "$OUT/aapt.log" 2>&1; then
  grep -v 'ResourceType W' "$OUT/aapt.log" >&2; exit 1
fi
grep -v 'ResourceType W' "$OUT/aapt.log" || true   # the stub apk causes harmless entry-count warnings

app_dir=$(echo "$APP_PKG" | tr . /)
mkdir -p "$R_APP/$app_dir"
mv "$GEN/$app_dir/R.java" "$R_APP/$app_dir/R.java"
mv "$GEN"/* "$R_LIB"/ && rm -rf "$GEN"

cfg=$OUT/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, extra packages: $extra"
