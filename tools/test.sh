#!/usr/bin/env bash
# The one command that builds the app and runs every test on a clean checkout:
# installs aapt, the API 29 framework-res and unzip with apt-get when missing, then mvn -B test.
# Extra arguments go to mvn, e.g.  bash tools/test.sh -Dtest=FileUtilsTest
set -euo pipefail
cd "$(dirname "$0")/.."

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  echo "tools/test.sh: apt-get install ${need[*]}"
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${need[@]}" >/dev/null
fi

# The machine's MAVEN_OPTS caps the JIT at C1 and picks SerialGC; kotlinc runs inside Maven's JVM.
export MAVEN_OPTS="-Xmx4g -XX:+UseParallelGC -XX:ReservedCodeCacheSize=240m"
exec mvn -B test "$@"
