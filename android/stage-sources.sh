#!/usr/bin/env bash
# Copies the sources that the build compiles into one folder: src/main/java and stubs/, less the
# files that README.md lists under "Outside the build" (one `pattern` a line; * spans folders).
# usage: stage-sources.sh <basedir> <staged dir>
set -euo pipefail
BASE=$1; OUT=$2
mapfile -t pats < <(sed -n '/^<!-- outside-build:begin -->/,/^<!-- outside-build:end -->/p' "$BASE/README.md" \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p')
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
kept=0; left=0
while IFS= read -r f; do
  f=${f#./}
  for p in "${pats[@]}"; do
    if [[ $f == $p ]]; then left=$((left + 1)); continue 2; fi
  done
  mkdir -p "$OUT/$(dirname "$f")"; cp "$f" "$OUT/$f"; kept=$((kept + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \))
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
echo "staged: $kept files of src/main/java, $left outside the build, plus stubs/"
