JDK := $(realpath $(dir $(realpath $(shell which javac)))..)
CP := target/classes:/usr/share/java/junit4.jar

test:
	javac -d target/classes -cp $(CP) $(shell find src stubs -name '*.java')
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libgojni.so stubs/gojni.c
	java -Djava.library.path=target -cp $(CP) org.junit.runner.JUnitCore com.renrefen.libgopeed.LibgopeedTest
