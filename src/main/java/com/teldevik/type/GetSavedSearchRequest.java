/*
 * Holds the optional settings for a saved-search query, namely portal id, sort order and paging,
 * as a GraphQL input object. All three fields are wrapped in Input, so the Builder can leave any
 * of them absent, and build() performs no checks. An instance with nothing set marshals to an
 * object with no fields. marshaller() writes each defined field and sends null for any field
 * explicitly set to null. equals and hashCode cover all three Inputs, and the hash is cached after
 * first use.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GetSavedSearchRequest implements InputType {
  /**
   * Boxed and optional here, so portalId may be absent or set to null, and it is written only when
   * defined.
   */
  private final Input<Integer> portalId;

  private final Input<EnumSavedSearchSort> sort;

  private final Input<PaginationRequest> paginationRequest;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  GetSavedSearchRequest(Input<Integer> portalId, Input<EnumSavedSearchSort> sort,
      Input<PaginationRequest> paginationRequest) {
    this.portalId = portalId;
    this.sort = sort;
    this.paginationRequest = paginationRequest;
  }

  /**
   * Returns null both when the field was never set and when it was set to null.
   */
  public Integer portalId() {
    return this.portalId.value;
  }

  public EnumSavedSearchSort sort() {
    return this.sort.value;
  }

  public PaginationRequest paginationRequest() {
    return this.paginationRequest.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (portalId.defined) {
          // May pass a null Integer to the writer when portalId was set to null.
          writer.writeInt("portalId", portalId.value);
        }
        if (sort.defined) {
          writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
        }
        if (paginationRequest.defined) {
          // A defined, non-null request is written as a nested object through PaginationRequest's
          // marshaller, and a null value is written as null.
          writer.writeObject("paginationRequest", paginationRequest.value != null ? paginationRequest.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Three rounds of multiply-by-1000003 and XOR, one for each Input in field order, computed once
   * and then served from the volatile cache.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= portalId.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetSavedSearchRequest) {
      GetSavedSearchRequest that = (GetSavedSearchRequest) o;
      return this.portalId.equals(that.portalId)
       && this.sort.equals(that.sort)
       && this.paginationRequest.equals(that.paginationRequest);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> portalId = Input.absent();

    private Input<EnumSavedSearchSort> sort = Input.absent();

    private Input<PaginationRequest> paginationRequest = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as set even for null, so portalId(null) sends an explicit
     * null, while never calling it omits the field; sort and paginationRequest work the same way.
     */
    public Builder portalId(Integer portalId) {
      this.portalId = Input.fromNullable(portalId);
      return this;
    }

    public Builder sort(EnumSavedSearchSort sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = Input.fromNullable(paginationRequest);
      return this;
    }

    /**
     * Accepts any Input, including Input.absent() to clear a value set earlier; a null Input
     * throws NullPointerException.
     */
    public Builder portalIdInput(Input<Integer> portalId) {
      this.portalId = Utils.<Input<Integer>>checkNotNull(portalId, "portalId == null");
      return this;
    }

    public Builder sortInput(Input<EnumSavedSearchSort> sort) {
      this.sort = Utils.<Input<EnumSavedSearchSort>>checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder paginationRequestInput(Input<PaginationRequest> paginationRequest) {
      this.paginationRequest = Utils.<Input<PaginationRequest>>checkNotNull(paginationRequest, "paginationRequest == null");
      return this;
    }

    /**
     * There are no required fields, so this builds from whatever was set, including nothing.
     */
    public GetSavedSearchRequest build() {
      return new GetSavedSearchRequest(portalId, sort, paginationRequest);
    }
  }
}
