#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aars, puts their classes on the class path
# and links every res/ folder with Debian's aapt (v1), which writes R for the app's two packages and
# for each library package.
set -e
T=target
rm -rf $T/unpacked
mkdir -p $T/unpacked $T/classes $T/test-classes $T/generated-sources/aapt
RES="-S src/main/res"
ASSETS="-A src/main/assets"
PKGS="com.tgsev.cgswe.cgdtrw"
for aar in $(find $T/aars -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  case $name in
    monitor-*|espresso-idling-resource-*) out=$T/test-classes ;;
    *) out=$T/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $out
  done
  [ $out = $T/test-classes ] && continue
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id> tags, format on android: attributes in a styleable, nor forward @id/
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $dir/res"
  fi
  [ -d "$dir/assets" ] && ASSETS="$ASSETS -A $dir/assets"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case $pkg in
    ""|androidx.cardview|androidx.lifecycle.viewmodel.savedstate) ;;
    *) PKGS="$PKGS:$pkg" ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $RES $ASSETS \
  -J $T/generated-sources/aapt --extra-packages "$PKGS" -F $T/resources.ap_
