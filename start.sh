#!/bin/bash
# Builds the project and starts the Eclipse IDE workbench (4.31) with the project's bundles, on $DISPLAY or on Xvfb.
# The install location is host/install. Extra arguments go to Eclipse.
# env: CX3_DROPINS = a folder of extra bundles (jars or folders), CX3_DATA = workspace (default host/target/workspace)
set -e
R=$(cd "$(dirname "$0")" && pwd); T=$R/host/target
cd "$R"
mvn -q -B -o install -DskipTests || mvn -q -B install -DskipTests
if [ ! -d "$T/plugins" ] || [ host/pom.xml -nt "$T/plugins" ]; then
  mvn -q -B -o -f host/pom.xml package || mvn -q -B -f host/pom.xml package
  rm -rf "$T/plugins" "$T/wrap"; mkdir -p "$T/plugins" "$T/wrap"
  for j in "$T"/mvnlib/*.jar; do  # bundles are copied; the few plain jars are wrapped with bnd
    n=$(basename "$j" .jar); ver=${n##*-}; exp="*;version=$ver"
    if [[ $n != commons-jxpath-* ]] && unzip -p "$j" META-INF/MANIFEST.MF | grep -q '^Bundle-SymbolicName'; then cp "$j" "$T/plugins/"; continue; fi
    case $n in
      batik-*|xmlgraphics-commons-*) b=${n%-*}; b=org.apache.${b/-commons/}; bsn=${b//-/.} ;;
      commons-logging-*) bsn=org.apache.commons.logging ;;
      commons-jxpath-*) bsn=org.apache.commons.jxpath ;;  # its mandatory javax.servlet/org.jdom imports are made optional
      xml-apis-ext-*) bsn=org.w3c.css.sac; ver=1.3.4; exp='org.w3c.css.sac;org.w3c.css.sac.helpers;version=1.3.0,*;version=1.0.0' ;;
      *) continue ;;
    esac
    printf 'Export-Package: %s\nImport-Package: *;resolution:=optional\n-nouses: true\n' "$exp" > "$T/wrap/$n.bnd"
    java -jar "$T"/tools/biz.aQute.bnd-*.jar wrap -f -b $bsn -v $ver -p "$T/wrap/$n.bnd" -o "$T/plugins/$bsn-$ver.jar" "$j"
  done
fi
entries=()
for j in "$T"/plugins/*.jar; do
  case $(basename "$j") in
    org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) continue ;;
    org.apache.felix.scr-*) s=@1:start ;;
    org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) s=@2:start ;;
    org.eclipse.core.runtime-*) s=@start ;;
    *) s= ;;
  esac
  entries+=("reference:file:$j$s")
done
for m in 001_cx3configurationmodel 002_provider 003_extensions stubs/org.eclipse.emf.edit.ui 004_ui; do
  entries+=("reference:file:$(ls "$R/$m"/target/*.jar | head -1)@start")
done
if [ -n "$CX3_DROPINS" ]; then for j in "$(cd "$CX3_DROPINS" && pwd)"/*; do entries+=("reference:file:$j"); done; fi
C=$T/configuration; rm -rf "$C"; mkdir -p "$C"
cat > "$C/config.ini" <<INI
osgi.bundles=$(IFS=,; echo "${entries[*]}")
osgi.bundles.defaultStartLevel=4
osgi.startLevel=6
osgi.configuration.cascaded=false
osgi.checkConfiguration=true
osgi.clean=true
eclipse.application=org.eclipse.ui.ide.workbench
eclipse.consoleLog=true
osgi.console.enable.builtin=false
INI
if [ -z "$DISPLAY" ] || ! xdpyinfo >/dev/null 2>&1; then
  n=99; while [ -e /tmp/.X$n-lock ]; do n=$((n+1)); done
  Xvfb :$n -screen 0 1280x900x24 -nolisten tcp >"$T/xvfb.log" 2>&1 & x=$!
  trap 'kill $x' EXIT
  export DISPLAY=:$n; sleep 1
fi
export NO_AT_BRIDGE=1 GDK_BACKEND=x11
java -Xmx1g $JAVA_OPTS -Dosgi.framework="file:$(ls "$T"/plugins/org.eclipse.osgi-*.jar)" -jar "$(ls "$T"/plugins/org.eclipse.equinox.launcher-*.jar)" \
  -install "$R/host/install" -configuration "$C" -data "${CX3_DATA:-$T/workspace}" -consoleLog "$@"
