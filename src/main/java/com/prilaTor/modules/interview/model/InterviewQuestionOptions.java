/*
 * Maps one selectable answer of an interview question, with its display label, stored value, score
 * and order.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_interview_question_options")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class InterviewQuestionOptions extends Auditable<String> {

    /**
     * Prefix IQO has three letters, so %07d pads the number to seven digits to stay within the
     * ten-character column.
     */
    @Id
    @GeneratedValue(generator = "ioq_seq", strategy = GenerationType.SEQUENCE)
    @GenericGenerator(name = "ioq_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "IQO"),
            @Parameter(name = "numberFormat", value = "%07d")
    })
    @Column(length = 10)
    private String id;

    /**
     * This is a boxed Long, unlike the int orders in the other entities, so an option's order may
     * be null.
     */
    private Long optionOrder;

    @Column(length = 200)
    private String label;

    @Column(length = 20)
    private String value;

    private int score;

    /**
     * This field owns the question_id foreign key that InterviewQuestions maps by the name
     * questionId. Adding an option only to a question's set does not write the key. Null is
     * allowed, so an option may exist without a question.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question_id", nullable = true)
    private InterviewQuestions questionId;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

}
