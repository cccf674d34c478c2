# Builds the app as Android's build would and starts MainActivity under Robolectric.
set -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies
t=target c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p $t/gen
S="-S src/main/res -S $c/res" P=com.getcapacitor.android
for a in $t/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
sed -i 's/<id /<item type="id" /' $t/dependency/*/res/values/values.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $t/dependency/android-all-*.jar $S \
  -A src/main/assets -A $c/assets -F $t/app.apk -m -J $t/gen --extra-packages $P
rm $t/gen/com/rennotra/yunqingzhisuan/R.java
javac -d $t/classes -cp "$t/dependency/*" $(find src $c/java $t/gen -name '*.java')
java -cp "$t/classes:src/test/resources:$t/dependency/*" org.junit.runner.JUnitCore com.rennotra.yunqingzhisuan.MainActivityTest
