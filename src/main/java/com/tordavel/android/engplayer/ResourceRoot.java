/*
 * A final class that declares no fields, methods or constructors.
 */
package com.tordavel.android.engplayer;

public final class ResourceRoot {

}
