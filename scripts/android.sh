#!/usr/bin/env bash
# The Android part of the Maven build, run by maven-antrun-plugin at generate-sources:
#  1. unpacks each aar (in classpath order) and its classes into target/classes (first one wins);
#  2. mends the copy of each library's res/ that Debian's aapt 1 can't read;
#  3. runs aapt over the app's and the libraries' resources: R.java and target/android/resources.ap_;
#  4. writes one R for the libraries' packages, extending the app's;
#  5. writes Robolectric's test_config.properties.
set -euo pipefail
root=$(pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/android" "$t/generated-sources/r"

stamp=$t/aar/.classpath
# the unpacked aars are reused until the classpath or these scripts change
cat "$t/aar-classpath.txt" "$root"/scripts/* > "$t/aar-stamp.new"
if [ ! -f "$stamp" ] || ! cmp -s "$stamp" "$t/aar-stamp.new"; then
    rm -rf "$t/aar"; mkdir -p "$t/aar"
    i=0
    for a in $(tr ':' '\n' < "$t/aar-classpath.txt"); do
        i=$((i + 1))
        d=$t/aar/$(printf %03d $i)
        mkdir -p "$d"; unzip -q -o "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -n "$j" -d "$t/classes" -x 'META-INF/*'
            # the .kotlin_module files let kotlinc find the libraries' top-level functions
            [ -f "$j" ] && { unzip -q -n "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
        done
        # aapt 1 knows no v31+ qualifiers, <macro>, <id name/> inside values, and more
        if [ -d "$d/res" ]; then
            rm -rf "$d"/res/*-v3[1-9]* "$d"/res/*-v[4-9][0-9]*
            perl "$root/scripts/mend-res.pl" "$d/res"
        fi
    done
    cp "$t/aar-stamp.new" "$stamp"
fi

# a small resource package named android that gives attributes newer than Debian's framework-res
# (API 29) their real ids, read from android.R$attr in android-all
ex=$t/android/extras
if [ ! -f "$ex.apk" ]; then
    mkdir -p "$ex/res/values"
    printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$ex/AndroidManifest.xml"
    cat > "$ex/res/values/public.xml" <<'EOF'
<resources>
    <public type="attr" name="lStar" id="0x01010647"/>
    <attr name="lStar" format="float"/>
</resources>
EOF
    aapt package -f -x -M "$ex/AndroidManifest.xml" -S "$ex/res" -I "$fw" -F "$ex.apk"
fi

# the app's assets and the libraries' (the device-names database ...), merged as a build would
rm -rf "$t/android/assets"; cp -r "$root/src/main/assets" "$t/android/assets"
for d in "$t"/aar/*/; do [ -d "$d/assets" ] && cp -r -n "$d/assets/." "$t/android/assets/"; done

res=(-S "$root/src/main/res")
for d in "$t"/aar/*/; do [ -d "$d/res" ] && res+=(-S "$d/res"); done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
    -A "$t/android/assets" \
    -I "$fw" -I "$ex.apk" \
    -J "$t/generated-sources/r" -F "$t/android/resources.ap_"

# the app's R: nested classes not final, so that the libraries' R can extend them
app=plus.yeti.plantain
appR=$t/generated-sources/r/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
kinds=$(grep -o 'public static class [a-z_]*' "$appR" | awk '{print $4}')
for d in "$t"/aar/*/; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app" ] || continue
    f=$t/generated-sources/r/${pkg//.//}/R.java
    [ -f "$f" ] && continue
    mkdir -p "$(dirname "$f")"
    { echo "package $pkg;"; echo "public final class R {"
      for k in $kinds; do echo "    public static class $k extends $app.R.$k {}"; done
      echo "}"; } > "$f"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$t/android/assets
android_resource_apk=$t/android/resources.ap_
android_custom_package=$app
EOF
