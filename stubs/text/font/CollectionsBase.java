// Stand-in for the Kotlin stdlib's SetsKt__SetsKt, the package-private part class the sets facade extends.
package text.font;

public class CollectionsBase {
}
