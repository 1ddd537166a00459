#!/bin/sh
# Start the app outside surefire: boots Robolectric's sandbox and the backend stand-in, launches the
# LAUNCHER activity, performs the given actions, prints the visible texts of the screen it ends on,
# writes a PNG (target/screenshots/app.png, or -Dapp.screenshot=... in APP_JAVA_OPTS).
#   ./run-app.sh [click:<id> | type:<id>=<text> | type:<id>=@sms | back | wait[:<seconds>] ...]
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED ${APP_JAVA_OPTS} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.talnolin.quancai.AppLauncher "$@"
