/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sybera.newikhet;

public class DataBindingTriggerClass {
}
