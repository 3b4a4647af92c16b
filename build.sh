# Builds the app with Capacitor and starts MainActivity under Robolectric in its test.
set -e
b=build/lib c=node_modules/@capacitor/android/capacitor/src/main p=com.getcapacitor.android
rm -rf build
[ -d $c ] || npm i --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies -DoutputDirectory=$b
aapt2 compile --dir $c/res -o $b/capacitor.zip
for a in $b/*.aar; do
  d=${a%.aar}; unzip -q $a -d $d; cp $d/classes.jar $d.jar
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -I $b/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets \
  $b/*.zip --java build/gen --extra-packages $p -o build/app.apk
rm build/gen/lat/elsistema/pricechecker/R.java
javac -d build/classes -cp "$b/*" $(find src/*/java $c/java build/gen -name "*.java")
java -cp "build/classes:src/test/resources:$b/*" org.junit.runner.JUnitCore lat.elsistema.pricechecker.MainActivityTest
