/*
 * Describes a request for listings a user has already seen, with a required id, seen type, paging
 * and sort, plus an optional saved-search id, as a GraphQL input object. The Builder's build()
 * checks the four required fields for null before calling the package-private constructor, which
 * lets marshaller(), equals and hashCode dereference them without further checks. marshaller()
 * always writes the four required fields, sending the enums as rawValue() strings and paging as a
 * nested object, and writes savedSearchId only when its Input is defined. The hash is computed
 * once and cached.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GetSeenListingsRequest implements InputType {
  private final String uniqueId;

  private final EnumSearchSeenType type;

  private final PaginationRequest paginationRequest;

  private final EnumSearchSortSeenType sortBy;

  /**
   * The only optional field: when absent it is omitted from the output, and when set to null it is
   * written as null.
   */
  private final Input<String> savedSearchId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetSeenListingsRequest(String uniqueId, EnumSearchSeenType type,
      PaginationRequest paginationRequest, EnumSearchSortSeenType sortBy,
      Input<String> savedSearchId) {
    this.uniqueId = uniqueId;
    this.type = type;
    this.paginationRequest = paginationRequest;
    this.sortBy = sortBy;
    this.savedSearchId = savedSearchId;
  }

  public String uniqueId() {
    return this.uniqueId;
  }

  public EnumSearchSeenType type() {
    return this.type;
  }

  public PaginationRequest paginationRequest() {
    return this.paginationRequest;
  }

  public EnumSearchSortSeenType sortBy() {
    return this.sortBy;
  }

  /**
   * Returns null both for an absent savedSearchId and for one set to null.
   */
  public String savedSearchId() {
    return this.savedSearchId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("uniqueId", uniqueId);
        writer.writeString("type", type.rawValue());
        writer.writeObject("paginationRequest", paginationRequest.marshaller());
        writer.writeString("sortBy", sortBy.rawValue());
        if (savedSearchId.defined) {
          writer.writeString("savedSearchId", savedSearchId.value);
        }
      }
    };
  }

  /**
   * Mixes the five fields in declaration order, multiplying by 1000003 before each XOR; the first
   * step is 1 * 1000003 = 1000003, XORed with uniqueId.hashCode().
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= uniqueId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
      h *= 1000003;
      h ^= sortBy.hashCode();
      h *= 1000003;
      h ^= savedSearchId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetSeenListingsRequest) {
      GetSeenListingsRequest that = (GetSeenListingsRequest) o;
      // Enum fields are compared with equals, which for enum constants is the same as identity.
      return this.uniqueId.equals(that.uniqueId)
       && this.type.equals(that.type)
       && this.paginationRequest.equals(that.paginationRequest)
       && this.sortBy.equals(that.sortBy)
       && this.savedSearchId.equals(that.savedSearchId);
    }
    return false;
  }

  /**
   * Required fields start null and savedSearchId starts absent; setters can be called in any
   * order, and a later call overwrites an earlier one.
   */
  public static final class Builder {
    private String uniqueId;

    private EnumSearchSeenType type;

    private PaginationRequest paginationRequest;

    private EnumSearchSortSeenType sortBy;

    private Input<String> savedSearchId = Input.absent();

    Builder() {
    }

    public Builder uniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    public Builder type(EnumSearchSeenType type) {
      this.type = type;
      return this;
    }

    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = paginationRequest;
      return this;
    }

    public Builder sortBy(EnumSearchSortSeenType sortBy) {
      this.sortBy = sortBy;
      return this;
    }

    /**
     * Input.fromNullable marks the field as set, so savedSearchId(null) sends an explicit null
     * instead of omitting it.
     */
    public Builder savedSearchId(String savedSearchId) {
      this.savedSearchId = Input.fromNullable(savedSearchId);
      return this;
    }

    /**
     * Pass Input.absent() here to omit the field again; a null Input throws NullPointerException.
     */
    public Builder savedSearchIdInput(Input<String> savedSearchId) {
      this.savedSearchId = Utils.<Input<String>>checkNotNull(savedSearchId, "savedSearchId == null");
      return this;
    }

    public GetSeenListingsRequest build() {
      // The checks run in this order, so when several fields are missing the exception names
      // uniqueId first, then type, paginationRequest and sortBy.
      Utils.checkNotNull(uniqueId, "uniqueId == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(paginationRequest, "paginationRequest == null");
      Utils.checkNotNull(sortBy, "sortBy == null");
      return new GetSeenListingsRequest(uniqueId, type, paginationRequest, sortBy, savedSearchId);
    }
  }
}
