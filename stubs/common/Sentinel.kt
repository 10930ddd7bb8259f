// Stand-in for kotlinx.coroutines' internal Symbol: a named marker value.
package common

class Sentinel(val symbol: String, val kind: Int)
