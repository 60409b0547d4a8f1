/*
 * Identifies one property by its origin id within a portal, plus an optional subunit flag, as an
 * immutable GraphQL input object created through its Builder. The id is required and checked in
 * build(), and the portal id is a primitive int that is always written. isSubunit is an Input that
 * marshaller() writes only when it is defined.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Get property by origin id
 */
public final class GetPropertyByOriginIDRequest implements InputType {
  private final String id;

  /**
   * Primitive, so it can never be absent or null. If portalId(...) was never called on the
   * builder, the request sends 0.
   */
  private final int portalId;

  private final Input<Boolean> isSubunit;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetPropertyByOriginIDRequest(String id, int portalId, Input<Boolean> isSubunit) {
    this.id = id;
    this.portalId = portalId;
    this.isSubunit = isSubunit;
  }

  public String id() {
    return this.id;
  }

  public int portalId() {
    return this.portalId;
  }

  public Boolean isSubunit() {
    return this.isSubunit.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        writer.writeInt("portalId", portalId);
        if (isSubunit.defined) {
          // When the flag was set to null, writeBoolean receives a null Boolean, so the key is
          // sent with a null value.
          writer.writeBoolean("isSubunit", isSubunit.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // The int is XORed in directly as its own hash. For example, with portalId 7 this step
      // computes h ^ 7 after h has been multiplied by 1000003.
      h ^= portalId;
      h *= 1000003;
      h ^= isSubunit.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetPropertyByOriginIDRequest) {
      GetPropertyByOriginIDRequest that = (GetPropertyByOriginIDRequest) o;
      // The int is compared with ==, and the reference-typed fields with equals. id is non-null
      // because build() checked it.
      return this.id.equals(that.id)
       && this.portalId == that.portalId
       && this.isSubunit.equals(that.isSubunit);
    }
    return false;
  }

  public static final class Builder {
    private String id;

    private int portalId;

    private Input<Boolean> isSubunit = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    /**
     * Passing null marks the flag as defined with a null value. To leave the flag out of the
     * output instead, use isSubunitInput(Input.absent()).
     */
    public Builder isSubunit(Boolean isSubunit) {
      this.isSubunit = Input.fromNullable(isSubunit);
      return this;
    }

    public Builder isSubunitInput(Input<Boolean> isSubunit) {
      this.isSubunit = Utils.checkNotNull(isSubunit, "isSubunit == null");
      return this;
    }

    /**
     * Only id is validated. portalId has no check, so an unset or negative value passes through
     * unchanged.
     */
    public GetPropertyByOriginIDRequest build() {
      Utils.checkNotNull(id, "id == null");
      return new GetPropertyByOriginIDRequest(id, portalId, isSubunit);
    }
  }
}
