#!/bin/bash
# The workbench test: builds this test plug-in, starts ./start.sh with it under Xvfb on a fresh workspace,
# and fails when a check fails or the closing line "N passed, 0 failed" is missing.
set -euo pipefail
cd "$(dirname "$0")/../.."
W=tests/workbench/target
mvn -q -B -o -f tests/workbench/pom.xml package || mvn -q -B -f tests/workbench/pom.xml package
rm -rf $W/dropins $W/workspace && mkdir -p $W/dropins && cp $W/*.jar $W/dropins/
DISPLAY= CX3_DROPINS=$W/dropins CX3_DATA=$PWD/$W/workspace timeout 300 ./start.sh 2>&1 | tee $W/run.log
grep -qE '^[0-9]+ passed, 0 failed$' $W/run.log
