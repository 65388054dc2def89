#!/bin/sh -e
# Compile, link resources under R.java ids into target/app.apk, test.
mvn -B -q test-compile
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
awk '/class/{t=$5}/int/{sub(";","");printf "com.sytenia.development25721:%s/%s = %#x\n",t,$4,$6}' src/main/java/com/sytenia/development25721/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $(find ~/.m2 -name 'android-all-14-*.jar') --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
mvn -B test
