#!/bin/sh
# Compiles ALL of src/main/java with kotlinc (the not-built list ignored, the first commit's R.java aside) and
# prints the Kotlin errors of the files whose path matches the regex given (default: all). For bringing in the
# App cycle: the files that wait for it enter together once this shows none of theirs. Java method bodies are only
# checked by javac once all Kotlin compiles.
list=$(mktemp)
grep '^src/main/java/com/SOLVODOR/tile/R.java ' "$(dirname "$0")/not-built.txt" > "$list"
mvn -B -o compile -Dnot.built.list="$list" 2>&1 | grep -E '^\[ERROR\] file:' | sed 's|^\[ERROR\] file://[^ ]*/staged-src/||' | sort -u | grep -E "${1:-.}"
rm -f "$list"
