package app.hotspot.ui

/**
 * Thin suspend wrapper that forwards to fragment.runTests() with no extra logic.
 */
suspend fun runTestRun(fragment: SpeedTestFragment){
    fragment.runTests()
}
