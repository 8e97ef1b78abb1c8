#!/bin/sh
# Builds the app and Capacitor into target/, then starts MainActivity under Robolectric.
set -e
c=node_modules/@capacitor/android/capacitor/src/main
t=target
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/dep
r="-S src/main/res -S $c/res"
for a in $t/dep/*.aar
do
	d=${a%.aar}
	unzip -qo $a -d $d
	[ -d $d/res ] && r="$r -S $d/res"
	p=$p$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml):
done
mkdir -p $t/gen $t/classes/com/android/tools
sed -i 's/<id /<item type="id" /' $t/dep/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $r -A src/main/assets -A $c/assets -I $t/dep/android-all-*.jar -F $t/app.apk -J $t/gen --custom-package com.getcapacitor.android --extra-packages ${p%:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $PWD/$t/app.apk $PWD/src/main/AndroidManifest.xml > $t/classes/com/android/tools/test_config.properties
k=$(echo $t/dep/*.jar $t/dep/*/classes.jar $t/dep/*/libs/*.jar | tr ' ' :)
javac -nowarn -d $t/classes -cp $k $(find $c/java $t/gen src -name '*.java')
java -cp $t/classes:$k org.junit.runner.JUnitCore no.melmeren.gorgon.MainActivityTest
