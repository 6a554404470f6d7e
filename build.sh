# Builds everything under target/, then runs the tests.
set -e
cap=target/node_modules/@capacitor/android/capacitor/src/main
[ -d $cap ] || npm install --prefix target @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies
for a in target/dependency/*.aar; do
  d=target/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for d in target/*/res $cap/res src/main/res; do
  aapt2 compile --dir $d -o target/$((++i)).zip && r="$r -R target/$i.zip"
done
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml $r \
  --auto-add-overlay -A src/main/assets -A $cap/assets -o target/app.apk --java target/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d target/classes -cp "target/classes:target/dependency/*" $(find $cap/java target/gen -name '*.java')
mvn test
