/* Stand-in for the game's native library "game", which is outside code: built empty so that
   br's System.loadLibrary("game") finds it. */
