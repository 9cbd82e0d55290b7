#!/usr/bin/env bash
# Compiles the Kotlin sources (with the Java ones beside them) before javac, run in the compile
# phase (pom.xml) with the compile classpath as its argument. The compiler leaves its output folder
# out of the classpath, and target/classes holds the AARs' classes, so it writes to
# target/kotlin-classes, which is then copied into target/classes for javac and the tests. As with
# the SDK's android.jar, the platform's nullability annotations are not enforced.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/kotlin-classes
java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn \
  -cp "$T/classes:$1" -d $T/kotlin-classes src/main/java stubs
cp -r $T/kotlin-classes/. $T/classes/
