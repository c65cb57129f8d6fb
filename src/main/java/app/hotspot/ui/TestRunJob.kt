package app.hotspot.ui

/**
 * Thin suspend wrapper that forwards to fragment.runSpeedTest() with no extra logic.
 */
suspend fun runTestRun(fragment: SpeedTestFragment){
    fragment.runSpeedTest()
}
