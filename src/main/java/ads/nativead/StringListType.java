/*
 * Subclass whose generic superclass records ArrayList<String>, readable by reflection despite
 * erasure.
 */
package ads.nativead;

import java.util.ArrayList;

import lib.common.types.generic.TypeCapture;

public class StringListType extends TypeCapture<ArrayList<String>> {
}
