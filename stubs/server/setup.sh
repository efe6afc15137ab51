#!/bin/sh
# Makes target/hosts (every host of hosts.txt on its loopback address, for -Djdk.net.hosts.file)
# and the backend stand-in's self-signed certificate: target/server.p12 (its key, SAN for each host)
# and target/truststore.p12 (the certificate alone, for -Djavax.net.ssl.trustStore); target/device.security. Run by the build.
set -e
cd "$(dirname "$0")"
list=src/main/resources/com/lorrorel/stubs/hosts.txt
mkdir -p target
# STUBS_LOOPBACK (e.g. 127.0.5) moves every address to another loopback network, so that builds side by side don't share one
grep -v '^#' "$list" | awk -v net="${STUBS_LOOPBACK:-127.0.0}" 'NF { a = ($2 ? $2 : "127.0.0.1"); sub(/^127\.0\.0/, net, a); print a, $1 }' > target/hosts
san=$(grep -v '^#' "$list" | awk 'NF { printf "%sdns:%s", (n++ ? "," : ""), $1 }')
rm -f target/server.p12 target/truststore.p12 target/server.crt
keytool -genkeypair -keystore target/server.p12 -storetype PKCS12 -storepass changeit -alias server \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.example" -ext "SAN=$san" 2>/dev/null
keytool -exportcert -rfc -keystore target/server.p12 -storepass changeit -alias server -file target/server.crt
keytool -importcert -noprompt -keystore target/truststore.p12 -storetype PKCS12 -storepass changeit \
  -alias server -file target/server.crt
# target/device.security: the device key store stand-in (AndroidKeyStoreProvider) after the JVM's own providers,
# for -Djava.security.properties
n=$(grep -c '^security.provider\.' "$(dirname "$(readlink -f "$(command -v java)")")/../conf/security/java.security")
echo "security.provider.$((n + 1))=com.lorrorel.stubs.device.AndroidKeyStoreProvider" > target/device.security
