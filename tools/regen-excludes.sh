#!/usr/bin/env bash
# Regenerates build-excludes.txt: starts from the six files that can't compile at all, then compiles,
# adds every file with an error, and repeats until the build is green. Logs: target/iter-N.log.
# Usage: bash tools/regen-excludes.sh [max-rounds]
set -u
cd "$(dirname "$0")/.."
cat > build-excludes.txt <<'LIST'
com/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/webview/AdWebViewRenderer.kt
solver/GoalQueue.java
app/motion/SwipeDismissCallback.java
app/motion/ViewAnimatorListener.java
app/coroutine/AdsConfig.java
app/testsuite/tasks/ConfigLoadTask.kt
LIST
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -XX:+UseParallelGC -XX:ReservedCodeCacheSize=240m}"
mkdir -p target
for i in $(seq 1 "${1:-20}"); do
  log=target/iter-$i.log
  rm -rf target/classes target/maven-status   # no class left from an earlier round may pass a file
  mvn -B -o compile > "$log" 2>&1
  if grep -q 'BUILD SUCCESS' "$log"; then echo "round $i: BUILD SUCCESS"; break; fi
  files=$(grep '^\[ERROR\]' "$log" | grep -oE 'target/src/java/[^:]+\.(kt|java)' | sed 's#target/src/java/##' | sort -u)
  [ -z "$files" ] && { echo "round $i: failed without file errors, see $log"; break; }
  echo "round $i: $(echo "$files" | wc -l) files excluded"
  echo "$files" >> build-excludes.txt
done
sort -u -o build-excludes.txt build-excludes.txt
