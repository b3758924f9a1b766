/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.quadador.di;

public interface BindingMarker {

}
