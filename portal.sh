#!/bin/sh
# Builds the war and runs it in Apache Pluto's portal on Tomcat 9, both from Maven Central.
set -e
cd "$(dirname "$0")"
mvn -B -q package -DskipTests
P=target/portal
get() { mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy -Dartifact=$1 -DoutputDirectory=$2 -Dmdep.stripVersion; }
rm -rf $P && mkdir -p $P
get org.apache.tomcat:tomcat:9.0.98:tar.gz target
tar xzf target/tomcat.tar.gz -C $P --strip-components=1 && rm -rf $P/webapps/*
A=org.apache.portals.pluto
for a in $A:pluto-container-api:2.0.3 $A:pluto-container-driver-api:2.0.3 $A:pluto-taglib:2.0.3 \
  org.apache.portals:portlet-api_2.0_spec:1.0 javax.ccpp:ccpp:1.0; do
  get $a $P/lib
done
get $A:pluto-portal:2.0.3:war $P/webapps
mv $P/webapps/pluto-portal.war $P/webapps/pluto.war
cp target/booking.war $P/webapps
cp -r src/portal/* $P/conf
exec sh $P/bin/catalina.sh run
