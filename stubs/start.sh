#!/usr/bin/env bash
# Starts the stand-in site on the sample catalog and runs the example against it.
# Usage: bash stubs/start.sh SORT QUERY [+GENRE | -GENRE]...
set -e
cd "$(dirname "$0")/.."
port=${PORT:-8765}
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
classpath="target/classes:$(cat target/classpath.txt)"
java -cp "$classpath" standin.Site "$port" stubs/standin/catalog.json &
site=$!
trap 'kill $site' EXIT
until (exec 3<>/dev/tcp/localhost/"$port") 2>/dev/null; do kill -0 $site; sleep 0.2; done
java -cp "$classpath" standin.Example "http://localhost:$port" "$@"
