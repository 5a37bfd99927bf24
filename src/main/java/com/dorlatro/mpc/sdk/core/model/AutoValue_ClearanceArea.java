/*
 * Holds a namespace and a list of instance strings, with value equality and Parcelable support.
 * Builder collects both fields, and autoBuild reports every field that was never set before
 * calling the constructor. writeToParcel writes the namespace and then the list, and CREATOR reads
 * them back in that order.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Immutable ClearanceArea; namespace and instances are both required.
 */
final class AutoValue_ClearanceArea extends ClearanceArea {

  /**
   * Reads in the same order writeToParcel writes: the namespace string first, then the string
   * list.
   */
  public static final Parcelable.Creator<AutoValue_ClearanceArea> CREATOR = new Parcelable.Creator<AutoValue_ClearanceArea>() {
    @Override
    public AutoValue_ClearanceArea createFromParcel(Parcel in) {
      return new AutoValue_ClearanceArea(in.readString(), in.createStringArrayList());
    }

    @Override
    public AutoValue_ClearanceArea[] newArray(int size) {
      return new AutoValue_ClearanceArea[size];
    }
  };

  private final String namespace;
  /**
   * Stored as passed without a copy, so later changes the caller makes to that list show through
   * this object.
   */
  private final List<String> instances;

  /**
   * Rejects null for either field, so the getters and equals never see null.
   */
  AutoValue_ClearanceArea(String namespace, List<String> instances) {
    if (namespace == null) {
      throw new NullPointerException("Null namespace");
    }
    this.namespace = namespace;
    if (instances == null) {
      throw new NullPointerException("Null instances");
    }
    this.instances = instances;
  }

  @Override
  public String getNamespace() {
    return namespace;
  }

  @Override
  public List<String> getInstances() {
    return instances;
  }

  @Override
  public String toString() {
    return "ClearanceArea{namespace=" + namespace + ", instances=" + instances + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClearanceArea and compares through its getters, so other implementations with
    // the same values are equal.
    if (o instanceof ClearanceArea) {
      ClearanceArea that = (ClearanceArea) o;
      return namespace.equals(that.getNamespace()) && instances.equals(that.getInstances());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines both hashes with the odd multiplier 1000003, using the same fields as equals so
    // equal objects hash alike.
    return ((1000003 ^ namespace.hashCode()) * 1000003) ^ instances.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(namespace);
    dest.writeStringList(instances);
  }

  static final class Builder extends ClearanceArea.Builder {
    private String namespace;
    private List<String> instances;

    @Override
    public ClearanceArea.Builder setNamespace(String namespace) {
      // Null is rejected here at once; a field that was never set is caught later by autoBuild.
      if (namespace == null) {
        throw new NullPointerException("Null namespace");
      }
      this.namespace = namespace;
      return this;
    }

    @Override
    public ClearanceArea.Builder setInstances(List<String> instances) {
      if (instances == null) {
        throw new NullPointerException("Null instances");
      }
      this.instances = instances;
      return this;
    }

    @Override
    ClearanceArea autoBuild() {
      // Collects every missing name before throwing. With neither field set, the message is
      // "Missing required properties: namespace instances".
      String missing = "";
      if (namespace == null) {
        missing += " namespace";
      }
      if (instances == null) {
        missing += " instances";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ClearanceArea(namespace, instances);
    }
  }
}
