#!/usr/bin/env bash
# Stand-in for the app's remote AI services and image host, for the tests and the start command:
# prepares DIR for the stand-in server (stubserver.StandInServer). Idempotent: what exists is kept.
#   DIR/server.p12      self-signed key and certificate (keytool) for the services' host names and 127.0.0.1
#   DIR/truststore.p12  trusts that certificate   (-Djavax.net.ssl.trustStore=DIR/truststore.p12, password changeit)
#   DIR/hosts           maps the host names to 127.0.0.1   (-Djdk.net.hosts.file=DIR/hosts)
#   DIR/server-classes  the compiled server (recompiled when a source is newer)
# Usage: stubs/server/setup.sh DIR
set -euo pipefail
dir=${1:?usage: setup.sh DIR}
src=$(cd "$(dirname "$0")" && pwd)
pass=changeit
hosts="api.stability.ai bg-service.example photo-service.example drawing-service.example ios.api-server.example"
mkdir -p "$dir"

if [ ! -f "$dir/server.p12" ]; then
  san=$(printf 'dns:%s,' $hosts localhost)ip:127.0.0.1
  keytool -genkeypair -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass" \
    -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.stability.ai, O=Stand-in server" \
    -ext "SAN=$san" -ext "EKU=serverAuth" >/dev/null 2>&1
  rm -f "$dir/truststore.p12"
fi
if [ ! -f "$dir/truststore.p12" ]; then
  keytool -exportcert -keystore "$dir/server.p12" -storepass "$pass" -alias stand-in -rfc -file "$dir/server.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass "$pass" \
    -alias stand-in -file "$dir/server.pem" >/dev/null 2>&1
fi
if [ ! -f "$dir/hosts" ]; then
  { echo "127.0.0.1 localhost"; for h in $hosts; do echo "127.0.0.1 $h"; done; } > "$dir/hosts"
fi
main="$dir/server-classes/stubserver/StandInServer.class"
if [ ! -f "$main" ] || [ -n "$(find "$src/stubserver" -name '*.java' -newer "$main")" ]; then
  rm -rf "$dir/server-classes"
  javac --release 17 -d "$dir/server-classes" "$src"/stubserver/*.java
fi
