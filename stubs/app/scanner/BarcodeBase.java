// Stand-in for zxing's OneDReader as R8 left it under the UPC/EAN checksum class: no members remain.
package app.scanner;

public abstract class BarcodeBase {
}
