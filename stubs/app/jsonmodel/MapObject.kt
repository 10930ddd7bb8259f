// Stand-in for the Facebook SDK's ShareOpenGraphObject (gone from the served SDK): its values by key.
package app.jsonmodel

class MapObject(val map: Map<String, Any?>)
