/* Stand-in for the engine's native libraries (wiskia, xml2, wiengine, wisound): built empty, so
 * that Main's System.loadLibrary calls succeed; the Java stand-in in stubs/src does the work. */
