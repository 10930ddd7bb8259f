// Stand-in for kotlinx.coroutines' AbstractSharedFlow, which the library keeps internal.
package sharing

abstract class SharedFlowBase
