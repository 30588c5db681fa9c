#!/usr/bin/env bash
# The start: builds the app, then runs it in Robolectric (stubs/standin/Start.java), reading the native
# game's calls from standard input, one `Class.method arg...` a line.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt </dev/null >&2
exec java -Drobolectric.logging=stdout -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
	-cp "target/classes:$(cat target/classpath.txt)" standin.Start
