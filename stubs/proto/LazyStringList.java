// Stand-in for protobuf-javalite's LazyStringList in the shape R8 left it, the four members UnmodifiableStringList uses.
package proto;

import com.google.protobuf.ByteString;

import java.util.List;

public interface LazyStringList extends List {
    Object getByteString(int index);

    void addByteString(ByteString element);

    LazyStringList getUnmodifiableView();

    List<?> getUnderlyingElements();
}
