set -e
m=~/.m2/repository
mvn -q test-compile
unzip -qo $m/com/android/support/recyclerview-v7/*/*.aar 'res/*' -d target
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN { print "<resources>" } /class/ { t = $6 } /= 0x/ { print "<public type=\"" t "\" name=\"" $6 "\" id=\"" $8 "\"/>" } END { print "</resources>" }' src/main/java/com/norreren/endlessrunner/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/*/*.jar -F target/resources.ap_
mvn test
