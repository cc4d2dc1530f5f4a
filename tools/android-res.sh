#!/usr/bin/env bash
# Turns the AARs copied by maven-dependency-plugin into things javac/kotlinc/Robolectric can use:
#   - classes.jar (+ libs/*.jar) of each AAR unzipped into target/classes (test-scope AARs: target/test-classes)
#   - library res compiled with Debian's aapt2 and linked with the app's res against API 29 framework-res.apk
#   - R.java for the app package + a subclass stub R for each library package -> target/generated-sources/r
#   - target/aapt/resources.apk (binary resources + manifest) for Robolectric (see test_config.properties)
# Usage: android-res.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1; OUT=$2
APP_PKG=com.melrovan.lescobill
MAX_API=29   # API level of /usr/share/android-framework-res/framework-res.apk
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
for t in "$AAPT2" unzip; do command -v "$t" >/dev/null || { echo "android-res.sh: '$t' missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

X=$OUT/aar-exploded; A=$OUT/aapt; GEN=$OUT/generated-sources/r
rm -rf "$X" "$A" "$GEN"; mkdir -p "$X" "$A/lib" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 1. explode AARs, put classes on the class path
explode() {  # $1 = dir with *.aar, $2 = class output dir
  local f n
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$X/$n"
    for j in "$X/$n"/classes.jar "$X/$n"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    echo "$n" >> "$X/.$(basename "$2")"
  done
}
explode "$OUT/aar/main" "$OUT/classes"
explode "$OUT/aar/test" "$OUT/test-classes"
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# 2. compile each library's res. Rules that make 2023-era libraries link against API 29:
#    a) skip res/<qualifiers>-vNN directories with NN > 29 (values-v31 etc. need newer android: symbols)
#    b) expand <macro> (new in AGP 7.1, unknown to Debian's aapt2): @macro/name -> its value
#    c) newer android:attr used in plain res/values come from tools/framework-stub (real IDs)
compile_res() {  # $1 = res dir, $2 = output zip
  local src=$1 tmp; tmp=$(mktemp -d)
  for r in "$src"/*/; do
    local b v; b=$(basename "$r"); v=$(echo "$b" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then continue; fi
    cp -r "$r" "$tmp/"
  done
  if grep -rqs '<macro ' "$tmp"; then
    grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$tmp" \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$tmp.sed"
    find "$tmp" -name '*.xml' -exec sed -i -E -f "$tmp.sed" -e '/<macro name=/d' {} +
    rm -f "$tmp.sed"
  fi
  "$AAPT2" compile --dir "$tmp" -o "$2"
  rm -rf "$tmp"
}
LINK_ARGS=(); PKGS=()
while read -r n; do
  d=$X/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    compile_res "$d/res" "$A/lib/$n.zip"; LINK_ARGS+=(-R "$A/lib/$n.zip")
  fi
  # a library's code reads <its package>.R.* -> every library that has an R.txt with content gets an R
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done < "$X/.classes"
compile_res "$BASE/src/main/res" "$A/app.zip"

# 3. framework stub (extra "android" package with post-API-29 symbols at their real IDs)
"$AAPT2" compile --dir "$BASE/tools/framework-stub/res" -o "$A/framework-stub.zip"
"$AAPT2" link -o "$A/framework-stub.apk" --manifest "$BASE/tools/framework-stub/AndroidManifest.xml" "$A/framework-stub.zip"

# 4. link: libraries first, app last (overlay semantics: last definition wins)
"$AAPT2" link -o "$A/resources.apk" -I "$FRAMEWORK" -I "$A/framework-stub.apk" \
  --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${LINK_ARGS[@]}" -R "$A/app.zip" --java "$GEN" --custom-package "$APP_PKG"
# Robolectric wants a text manifest too
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"

# 5. library R classes: subclasses of the app's R inner classes. The JVM resolves a static field
#    through superclasses, so androidx/appcompat/R$styleable.X finds com/example/spike/R$styleable.X.
#    (Equivalent to aapt2 --extra-packages, but ~2 MB of Java instead of ~120 MB.)
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
TYPES=$(sed -n 's/^  public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$f"
done
echo "android-res.sh: $(wc -l < "$X/.classes") AARs, $(( ${#LINK_ARGS[@]} / 2 )) with res, ${#PKGS[@]} library R classes -> $A/resources.apk"
