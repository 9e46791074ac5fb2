# Unpacks the AARs in target/ and makes R and resources.ap_ with Debian's aapt.
set -e
cd target
mkdir -p classes test-classes generated-sources/r tmp
for dir in aars/* test-aars/*; do unzip -qo "$dir"/*.aar -d "$dir"; done
for jar in aars/*/classes.jar; do unzip -qo "$jar" -x 'META-INF/*' -d classes; done
for jar in test-aars/*/classes.jar; do unzip -qo "$jar" -x 'META-INF/*' -d test-classes; done
res=() packages=()
for dir in aars/*; do
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
